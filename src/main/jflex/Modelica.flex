package org.belmeno.modelica.compiler;

import beaver.Symbol;
import beaver.Scanner;
import org.belmeno.modelica.compiler.ModelicaParser.Terminals;

/**
 * The Modelica scanner; JFlex generates it at build time.
 */
%%

%public
%final
%class ModelicaScanner
%extends Scanner
%function nextToken
%type Symbol
%yylexthrow Scanner.Exception
%unicode
%line
%column

%{
  // Open square brackets: inside them "end" is the last index, not the end of a block.
  private int brackets = 0;

  private Symbol token(short id) {
    return new Symbol(id, yyline + 1, yycolumn + 1, yylength(), yytext());
  }
  private Symbol token(short id, String value) {
    return new Symbol(id, yyline + 1, yycolumn + 1, yylength(), value);
  }
%}

%eofval{
  return new Symbol(Terminals.EOF, yyline + 1, yycolumn + 1, 0, "end of file");
%eofval}

Digit      = [0-9]
Int        = {Digit}+
Exponent   = [eE] [+-]? {Int}
Ident      = [A-Za-z_] [A-Za-z0-9_]* | "'" ([^'\\\r\n] | \\.)+ "'"
WS         = [ \t\f\r\n]+
Comment    = "//" [^\r\n]* | "/*" ~"*/"

%%

{WS}            { }
{Comment}       { }

"initial" {WS} "equation"   { return token(Terminals.INITIAL_EQUATION); }
"initial" {WS} "algorithm"  { return token(Terminals.INITIAL_ALGORITHM); }
"algorithm"     { return token(Terminals.ALGORITHM); }
"and"           { return token(Terminals.AND); }
"annotation"    { return token(Terminals.ANNOTATION); }
"block"         { return token(Terminals.BLOCK); }
"break"         { return token(Terminals.BREAK); }
"class"         { return token(Terminals.CLASS); }
"connect"       { return token(Terminals.CONNECT); }
"connector"     { return token(Terminals.CONNECTOR); }
"constant"      { return token(Terminals.CONSTANT); }
"constrainedby" { return token(Terminals.CONSTRAINEDBY); }
"der"           { return token(Terminals.DER); }
"discrete"      { return token(Terminals.DISCRETE); }
"each"          { return token(Terminals.EACH); }
"else"          { return token(Terminals.ELSE); }
"elseif"        { return token(Terminals.ELSEIF); }
"elsewhen"      { return token(Terminals.ELSEWHEN); }
"encapsulated"  { return token(Terminals.ENCAPSULATED); }
"end"           { return token(brackets > 0 ? Terminals.END_SUBSCRIPT : Terminals.END); }
"enumeration"   { return token(Terminals.ENUMERATION); }
"equation"      { return token(Terminals.EQUATION); }
"expandable"    { return token(Terminals.EXPANDABLE); }
"extends"       { return token(Terminals.EXTENDS); }
"external"      { return token(Terminals.EXTERNAL); }
"false"         { return token(Terminals.FALSE); }
"final"         { return token(Terminals.FINAL); }
"flow"          { return token(Terminals.FLOW); }
"for"           { return token(Terminals.FOR); }
"function"      { return token(Terminals.FUNCTION); }
"if"            { return token(Terminals.IF); }
"import"        { return token(Terminals.IMPORT); }
"impure"        { return token(Terminals.IMPURE); }
"in"            { return token(Terminals.IN); }
"initial"       { return token(Terminals.INITIAL); }
"inner"         { return token(Terminals.INNER); }
"input"         { return token(Terminals.INPUT); }
"loop"          { return token(Terminals.LOOP); }
"model"         { return token(Terminals.MODEL); }
"not"           { return token(Terminals.NOT); }
"operator"      { return token(Terminals.OPERATOR); }
"or"            { return token(Terminals.OR); }
"outer"         { return token(Terminals.OUTER); }
"output"        { return token(Terminals.OUTPUT); }
"package"       { return token(Terminals.PACKAGE); }
"parameter"     { return token(Terminals.PARAMETER); }
"partial"       { return token(Terminals.PARTIAL); }
"protected"     { return token(Terminals.PROTECTED); }
"public"        { return token(Terminals.PUBLIC); }
"pure"          { return token(Terminals.PURE); }
"record"        { return token(Terminals.RECORD); }
"redeclare"     { return token(Terminals.REDECLARE); }
"replaceable"   { return token(Terminals.REPLACEABLE); }
"return"        { return token(Terminals.RETURN); }
"stream"        { return token(Terminals.STREAM); }
"then"          { return token(Terminals.THEN); }
"true"          { return token(Terminals.TRUE); }
"type"          { return token(Terminals.TYPE); }
"when"          { return token(Terminals.WHEN); }
"while"         { return token(Terminals.WHILE); }
"within"        { return token(Terminals.WITHIN); }

"("             { return token(Terminals.LPAREN); }
")"             { return token(Terminals.RPAREN); }
"["             { brackets++; return token(Terminals.LBRACK); }
"]"             { if (brackets > 0) brackets--; return token(Terminals.RBRACK); }
"{"             { return token(Terminals.LBRACE); }
"}"             { return token(Terminals.RBRACE); }
"="             { return token(Terminals.EQUALS); }
":="            { return token(Terminals.ASSIGN); }
","             { return token(Terminals.COMMA); }
"."             { return token(Terminals.DOT); }
";"             { return token(Terminals.SEMI); }
":"             { return token(Terminals.COLON); }
"+"             { return token(Terminals.PLUS); }
"-"             { return token(Terminals.MINUS); }
"*"             { return token(Terminals.STAR); }
"/"             { return token(Terminals.SLASH); }
"^"             { return token(Terminals.CARET); }
".+"            { return token(Terminals.DOTPLUS); }
".-"            { return token(Terminals.DOTMINUS); }
".*"            { return token(Terminals.DOTSTAR); }
"./"            { return token(Terminals.DOTSLASH); }
".^"            { return token(Terminals.DOTCARET); }
"<"             { return token(Terminals.LT); }
"<="            { return token(Terminals.LEQ); }
">"             { return token(Terminals.GT); }
">="            { return token(Terminals.GEQ); }
"=="            { return token(Terminals.EQEQ); }
"<>"            { return token(Terminals.NEQ); }

{Int}                                   { return token(Terminals.UNSIGNED_INTEGER); }
{Int} "." {Int} {Exponent}? | {Int} {Exponent} | {Int} "." {Exponent}
                                        { return token(Terminals.UNSIGNED_NUMBER); }
{Int} "." / [^A-Za-z_0-9]               { return token(Terminals.UNSIGNED_NUMBER); }
\" ([^\"\\] | \\ [^])* \"               { return token(Terminals.STRING, yytext().substring(1, yylength() - 1)); }
{Ident}                                 { return token(Terminals.IDENT); }

[^]             { throw new Scanner.Exception(yyline + 1, yycolumn + 1, "illegal character '" + yytext() + "'"); }
